package unnamed;

public final class StringContinuation extends Continuation2 {
    public final ShizukuAppController owner;
    public String name;
    public ThemeMode target;
    public Object result;
    public int label;

    public StringContinuation(ShizukuAppController shizukuAppController, Continuation2 continuation2) {
        super(continuation2);
        this.owner = shizukuAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reLaunchApp(null, this);
    }
}
