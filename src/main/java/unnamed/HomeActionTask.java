/*
 * Wraps four small app actions behind one no-argument callback: a constructor fixes $state once,
 * and invoke switches on it and returns Unit or the value the action produces (a nav controller or
 * a File). Every branch uses the single Context given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.ralvodex.app.web.WebServerService;

/**
 * $state selects the action: 0 opens the home page, 1 creates a nav controller, 2 returns the settings
 * datastore file, and any other value stops the web server service.
 */
public final class HomeActionTask implements Function0 {
    public final int $state;
    public final Context context;

    public HomeActionTask(Context context, int i) {
        this.$state = i;
        this.context = context;
    }

    /**
     * The delegate only selects this overload. It is not stored, and the task is fixed to the
     * datastore-file branch.
     */
    public HomeActionTask(Context context, PreferenceDataStoreSingletonDelegate settingsRequest) {
        this.$state = 2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch ($state) {
            case 0:
                AboutScreenKt.openUrl(context, "https://project.example/home");
                return Unit.INSTANCE;
            case 1:
                return NavControllerFactory.create(context);
            // Produces only the path files/datastore/settings.preferences_pb, resolved against the
            // application context's files directory. Nothing is created or read.
            case 2: {
                Context context = this.context;
                String name = "settings".concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name));
            }
            default: {
                Context context2 = this.context;
                // The stop request reaches the service as an intent carrying the stop action, sent
                // through startService rather than stopService.
                Intent intent = new Intent(context2, WebServerService.class);
                intent.setAction("me.ralvodex.app.action.WEB_SERVER_STOP");
                context2.startService(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
