package me.duck.hooktest.bean;

/** Stands for the hooked app's bean that a JSON_DATA value builds. */
public class TestGson {
    public boolean testBoolean = true;
    public int testInt;
    public String testString;
}
