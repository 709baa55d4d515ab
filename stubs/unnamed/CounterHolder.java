// Stand-in for the library holder of the shared packed counter that MultiActionTask case 5 decrements; only the field it reads.
package unnamed;

public class CounterHolder {
    public Object counter;
}
