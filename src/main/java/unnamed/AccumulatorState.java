/*
 * Holds a data source together with an untyped item list that starts empty and a weight that
 * starts at 1.0.
 */
package unnamed;

import java.util.ArrayList;

public final class AccumulatorState {
    public final DataSource dataSource;
    public final ArrayList items;
    public double weight;

    public AccumulatorState(DataSource dataSource) {
        this.dataSource = dataSource;
        this.items = new ArrayList();
        this.weight = 1.0d;
    }
}
