/*
 * Bundles the settings for one session of the fixed type 2: output configurations, an executor,
 * two callbacks, a template id, parameters, an extension mode and an optional postview
 * configuration. Value equality, a matching hashCode and a readable toString are defined over all
 * of these fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfigData {

    public final ArrayList outputConfigurations;

    public final w51 executor;

    public final cx stateCallback;

    public final int sessionTemplateId;

    public final Map sessionParameters;

    public final Integer extensionMode;

    public final tk0 extensionStateCallback;

    /**
     * hashCode and equals call methods on every other field, so this is the one field that may be
     * null; hashCode counts it as 0.
     */
    public final m9 postviewOutputConfiguration;

    public ExtensionSessionConfigData(ArrayList outputConfigurations, w51 executor, cx stateCallback, int sessionTemplateId, Map sessionParameters, Integer extensionMode, tk0 extensionStateCallback, m9 postviewOutputConfiguration) {
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = extensionMode;
        this.extensionStateCallback = extensionStateCallback;
        this.postviewOutputConfiguration = postviewOutputConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSessionConfigData)) {
            return false;
        }
        ExtensionSessionConfigData other = (ExtensionSessionConfigData) obj;
        // Lists, maps and the mode are compared by value, while the executor and both callbacks
        // must be the very same objects; the postview field goes through j51.l.
        return this.outputConfigurations.equals(other.outputConfigurations) && this.executor == other.executor && this.stateCallback == other.stateCallback && this.sessionTemplateId == other.sessionTemplateId && this.sessionParameters.equals(other.sessionParameters) && this.extensionMode.equals(other.extensionMode) && this.extensionStateCallback == other.extensionStateCallback && j51.l(this.postviewOutputConfiguration, other.postviewOutputConfiguration);
    }

    @Override
    public final int hashCode() {
        // Starts from the fixed session type 2, which toString also prints, so the first step
        // yields 2 * 31 = 62.
        int hash = Integer.hashCode(2) * 31;
        // Each step adds one field's hash and multiplies by 31, folding the fields in the same
        // order equals checks them, so equal objects, identity-equal callbacks included, hash
        // alike.
        hash = (this.outputConfigurations.hashCode() + hash) * 31;
        hash = (this.executor.hashCode() + hash) * 31;
        hash = (this.stateCallback.hashCode() + hash) * 31;
        hash = z60.d(this.sessionTemplateId, hash, 31);
        hash = (this.sessionParameters.hashCode() + hash) * 31;
        hash = (this.extensionMode.hashCode() + hash) * 31;
        hash = (this.extensionStateCallback.hashCode() + hash) * 31;
        m9 postview = this.postviewOutputConfiguration;
        // The last field is added without a further multiply by 31.
        return hash + (postview == null ? 0 : postview.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtensionSessionConfigData(sessionType=2, outputConfigurations=");
        sb.append(this.outputConfigurations);
        sb.append(", executor=");
        sb.append(this.executor);
        sb.append(", stateCallback=");
        sb.append(this.stateCallback);
        sb.append(", sessionTemplateId=");
        sb.append(this.sessionTemplateId);
        sb.append(", sessionParameters=");
        sb.append(this.sessionParameters);
        sb.append(", extensionMode=");
        sb.append(this.extensionMode);
        sb.append(", extensionStateCallback=");
        sb.append(this.extensionStateCallback);
        sb.append(", postviewOutputConfiguration=");
        sb.append(this.postviewOutputConfiguration);
        sb.append(')');
        return sb.toString();
    }
}
