package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for the merged Compose helper class u2; as an instance it is an activity-result contract:
 * kind 1 asks for a permission (RequestPermission), kind 2 starts an activity for its result (StartActivityForResult).
 */
public class u2 extends ActivityResultContract<Object, Object> {
    final ActivityResultContract contract;

    public u2(int kind) {
        contract = kind == 1 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
