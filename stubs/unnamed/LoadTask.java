// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader load runnable
// (`() -> doLoad(callback, executor)`), merged by R8 into ShizukuAppController: the served
// library keeps doLoad and the config's getMetadataRepoLoader() out of reach (package-private,
// protected), so this runs the same steps on the served classes.
package unnamed;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoadTask implements Runnable {
    private final ShizukuAppController loader;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public LoadTask(ShizukuAppController loader, EmojiCompat.MetadataRepoLoaderCallback callback,
            ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(executor);
            Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            getter.setAccessible(true);
            ((EmojiCompat.MetadataRepoLoader) getter.invoke(config)).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable t) {
            callback.onFailed(t);
            executor.shutdown();
        }
    }
}
