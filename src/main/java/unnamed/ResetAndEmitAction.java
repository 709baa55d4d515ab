package unnamed;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAndEmitAction implements Function1 {
    public final int variant;
    public final NavController channel;
    public final MutableState loading;

    public ResetAndEmitAction(NavController cache, MutableState mutableState, int i) {
        this.variant = i;
        this.channel = cache;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 takes a picked file's uri and variant 1 takes a URL string. Both clear the
        // loading flag before they open the import screen with the source.
        switch (this.variant) {
            case 0:
                Uri fileInfo = (Uri) obj;
                this.loading.setValue(Boolean.FALSE);
                ShareImportKt.importConfig(this.channel, new FileUri(fileInfo));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                this.loading.setValue(Boolean.FALSE);
                ShareImportKt.importConfig(this.channel, new UrlSource(str));
                return Unit.INSTANCE;
        }
    }
}
