/*
 * Dispatches one argument to a view-model method chosen by id. Ids 8 to 15 cast the bound receiver
 * to MainViewModel or AppsViewModel and the value to String or Boolean. Any other id treats the
 * receiver as an ActionHandler and the value as a switch's Boolean. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import app.alriro.vpn.data.Prefs;

// Bound one-argument function reference that runs the handler selected by id (also named RawSort and MethodRef1).
public class SuspendReference extends BoundFunctionBase implements ValueConsumer, Callback1 {

    public final int id;

    public SuspendReference(int arity, Object receiver, Class ownerClass, String name, String sig, int flags, int id) {
        super(arity, flags, ownerClass, receiver, name, sig);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 8:
            // 8 and 15 share the deep-link handler.
            case 15:
                ((MainViewModel) receiver).handleDeepLink((String) value);
                break;
            case 9:
                ((AppsViewModel) receiver).setQuery((String) value);
                break;
            case 10:
                ((AppsViewModel) receiver).toggleApp((String) value);
                break;
            case 11:
                ((MainViewModel) receiver).toggleFavorite((String) value);
                break;
            case 12:
                ((MainViewModel) receiver).confirmTv((Boolean) value);
                break;
            case 13:
                ((MainViewModel) receiver).selectSubscription((String) value);
                break;
            case 14:
                ((MainViewModel) receiver).confirmAdd((Boolean) value);
                break;
            default:
                // 20-23: the settings switches of ActionHandler.
                MainViewModel vm = ((ActionHandler) receiver).mainViewModel;
                Prefs prefs = vm.prefs;
                // Unboxing makes a null value throw here.
                boolean on = (Boolean) value;
                // Each switch writes its pref and refreshes the main view model's dependent state
                // where one exists. After the branch, the apps view model re-reads the prefs.
                if (id == 20) {
                    prefs.setBypassAuto(on);
                    vm.rebuildNodeList();
                } else if (id == 21) {
                    prefs.setFailover(on);
                } else if (id == 22) {
                    prefs.setSmartRouting(on);
                    vm.buildTicker();
                } else {
                    prefs.setShareStats(on);
                }
                ((ActionHandler) receiver).appsViewModel.readPrefs();
        }
        return Unit.INSTANCE;
    }
}
