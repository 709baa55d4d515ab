/*
 * Declares a model element that carries a collection of annotations and resolves one annotation
 * reference for a query.
 */
package unnamed;

import java.util.Collection;

public interface Annotated extends ModelElement {
   Collection getAnnotations();

   AnnotationRef resolve(Query query);
}
