/*
 * Places view inside the given Geometry scope shifted back by distance, along x when caseId is 0
 * and along y for any other caseId.
 */
package unnamed;

public final class ScrollAction implements OneArgFunction {
   public final int caseId;
   public final Pointer view;
   public final int distance;

   public ScrollAction(int distance, int caseId, Pointer view) {
      this.caseId = caseId;
      this.view = view;
      this.distance = distance;
   }

   @Override
   public final Object invoke(Object input) {
      int caseId = this.caseId;
      UnitValue result = UnitValue.INSTANCE;
      int distance = this.distance;
      Pointer view = this.view;
      Geometry scope = (Geometry)input;
      switch(caseId) {
         case 0:
            // For example, distance 40 with caseId 0 places the view at (-40, 0), while caseId 1
            // would give (0, -40).
            Geometry.place(scope, view, -distance, 0);
            break;
         default:
            Geometry.place(scope, view, 0, -distance);
      }

      return result;
   }
}
