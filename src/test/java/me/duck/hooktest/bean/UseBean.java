package me.duck.hooktest.bean;

/** Stands for the hooked app's bean whose constructor HookConfigSender's samples hook. */
public class UseBean {
    public boolean isHook;

    public UseBean(boolean flag, int number) {
    }
}
