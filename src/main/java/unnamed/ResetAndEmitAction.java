/*
 * Callback that sets the loading flag to false and then emits a source built from its argument
 * into the channel: variant 0 expects a FileInfo and emits a BackupFileSource, any other variant
 * expects a String and emits a UrlSource.
 */
package unnamed;

public final class ResetAndEmitAction implements Function1 {
    public final int variant;
    public final Cache channel;
    public final MutableState loading;

    public ResetAndEmitAction(Cache cache, MutableState mutableState, int i) {
        this.variant = i;
        this.channel = cache;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FileInfo fileInfo = (FileInfo) obj;
                this.loading.setValue(Boolean.FALSE);
                StreamCopier.emit(this.channel, new BackupFileSource(fileInfo));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                this.loading.setValue(Boolean.FALSE);
                StreamCopier.emit(this.channel, new UrlSource(str));
                return Unit.INSTANCE;
        }
    }
}
