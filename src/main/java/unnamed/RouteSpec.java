/*
 * Holds the mutable parts of a named route at a level. Every collection starts empty except steps,
 * which gets one fresh StepState for each StepKind that StepKinds.all yields, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RouteSpec {
    public final ArrayList children;
    public final ArrayList sources;
    public final ArrayList paths;
    public final ArrayList waypoints;
    public final ArrayList handlers;
    public final LinkedHashMap attributes;
    public final ArrayList filters;
    public RouteNode firstNode;
    public RouteNode lastNode;
    public int level;
    public final ArrayList steps;
    public final String name;


    public RouteSpec(int level, String name) {
        this.level = level;
        this.name = name;
        this.children = new ArrayList(0);
        this.sources = new ArrayList(0);
        new ArrayList(0);
        this.paths = new ArrayList();
        this.waypoints = new ArrayList();
        this.handlers = new ArrayList(0);
        this.attributes = new LinkedHashMap(0);
        this.filters = new ArrayList(0);
        StepKind.Companion.getClass();
        Iterable<StepKind> iterable = StepKinds.all();
        // The capacity comes from CollectionSizes.sizeOrDefault with 10 as the fallback; it
        // affects only allocation, and the entry count still equals the number of kinds iterated.
        ArrayList arraylist = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        for(StepKind kind : iterable) {
            ((DefaultStepKind)kind).getClass();
            arraylist.add(new StepState());
        }
        this.steps = arraylist;
    }
}
