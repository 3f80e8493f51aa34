/*
 * Immutable result of a refresh: counts of updated and failed items and of skipped lines, plus the
 * first error message, with value equality over all four fields.
 */
package app.alriro.vpn.data;

import unnamed.Equality;
import unnamed.HashCodes;

public final class RefreshResult {

    private final int updated;

    private final int failed;

    /**
     * Has no getter, so only equals, hashCode and toString expose it.
     */
    private final int skippedLines;

    /**
     * May be null; equals compares it through Equality.equal and hashCode counts it as 0 when
     * null.
     */
    private final String firstError;

    public RefreshResult(int updated, int failed, int skippedLines, String firstError) {
        this.updated = updated;
        this.failed = failed;
        this.skippedLines = skippedLines;
        this.firstError = firstError;
    }

    public final int getFailed() {
        return this.failed;
    }

    public final String getFirstError() {
        return this.firstError;
    }

    public final int getUpdated() {
        return this.updated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshResult)) {
            return false;
        }
        RefreshResult refreshResult = (RefreshResult) obj;
        return this.updated == refreshResult.updated && this.failed == refreshResult.failed && this.skippedLines == refreshResult.skippedLines && Equality.equal(this.firstError, refreshResult.firstError);
    }

    @Override
    public final int hashCode() {
        // Updated's hash is scaled by 31, then failed and skippedLines are folded in through
        // HashCodes.combine and the error's hash is added last, so every field equals compares
        // also feeds the hash.
        int hashCodeCombine = HashCodes.combine(this.skippedLines, HashCodes.combine(this.failed, Integer.hashCode(this.updated) * 31, 31), 31);
        String str = this.firstError;
        return hashCodeCombine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "RefreshResult(updated=" + this.updated + ", failed=" + this.failed + ", skippedLines=" + this.skippedLines + ", firstError=" + this.firstError + ")";
    }
}
