package me.duck.hooktest;

/** Stands for the hooked app's class that HookConfigSender's sample configs name. */
public class MainActivity {
    public static int scores = 1;
    public static boolean isGood;
    public int performed;

    public String getReturnValue() {
        return "original";
    }

    public String alterParams(int number, boolean flag, String text) {
        return number + " " + flag + " " + text;
    }

    public void breakPerform() {
        performed++;
    }

    public void changeStaticFields() {
    }

    public me.duck.hooktest.bean.TestGson testReturn2() {
        return null;
    }
}
