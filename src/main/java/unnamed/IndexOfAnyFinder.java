/*
 * Holds a list and a kind, and acts as a two-argument function whose body depends on the kind.
 * Kind 0 treats the arguments as a Composer and an Integer, emits ItemList for the list and
 * returns Unit. Any other kind searches a character sequence from a start index for the first
 * position where any listed string occurs. It returns a pair of that position and the match
 * length, or null when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IndexOfAnyFinder implements SuspendFunction2{
    /**
     * Set by the constructors: 0 for the rendering path, 1 for the search path.
     */
    public final int kind;
    /**
     * In the search path each element is cast to String; in kind 0 the list goes to ItemList as
     * is.
     */
    public final List $items;
    @Override
    public final Object invoke(Object value,Object extra){
        int i=kind;
        List list=$items;
        switch(i){
            case 0:
                {
                Composer composer=(Composer)value;
                ((Integer)extra).getClass();
                ComposeHelpersKt.ItemList(list,composer,CompositionKeyHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
                }
            default:
                {
                CharSequence valuesCustom=(CharSequence)value;
                int i2=(Integer)extra;
                int i3=list.size();
                PrimitiveEntry result=null;
                PrimitiveEntry primitiveEntry2;
                search:{
                // Exactly one candidate goes to StringOps.indexOf with the start index as given.
                // An empty list takes the scanning branch below, which finds nothing and yields
                // null.
                if(i3==1){
                    String single=(String)CollectionJoins.single(list);
                    int index=StringOps.indexOf(valuesCustom,single,i2,false,4);
                    if(index>=0){
                        primitiveEntry2=new PrimitiveEntry(Integer.valueOf(index),single);
                    }else 
                    primitiveEntry2=null;
                }else{
                    // Only the scanning branch clamps a negative start to 0.
                    if(i2<0){
                        i2=0;
                    }
                    IntProgression progression=new IntStepRange(i2,valuesCustom.length(),1);
                    boolean z=valuesCustom instanceof String;
                    int i5=progression.step;
                    int i6=progression.last;
                    if(z){
                        // The scan runs only when the range is non-empty; a start past last yields
                        // null without checking any item.
                        if(i5>0&&i2<=i6||i5<0&&i6<=i2){
                            while(true){
                                Iterator iterator=list.iterator();
                                Object obj;
                                String str;
                                // At each position the items are tried in list order, so the first
                                // listed item that matches wins even when a later one is longer.
                                // String.regionMatches returns false when the item would run past
                                // the end of the text.
                                do{
                                    if(!iterator.hasNext()){
                                        obj=null;
                                        break;
                                    }
                                    obj=iterator.next();
                                    str=(String)obj;
                                }while(!str.regionMatches(0,(String)valuesCustom,i2,str.length()));
                                String match=(String)obj;
                                if(match!=null){
                                    primitiveEntry2=new PrimitiveEntry(Integer.valueOf(i2),match);
                                    break search;
                                }
                                // Stops after testing the last position of the range; otherwise it
                                // moves one step. Example: text "abcab", items ["ca","b"] and
                                // start 0 find nothing at 0, then "b" matches at 1, giving (1, 1).
                                if(i2==i6){
                                    break;
                                }
                                i2+=i5;
                            }
                            primitiveEntry2=null;
                        }else{
                            primitiveEntry2=null;
                        }
                    }else if(i5>0&&i2<=i6||i5<0&&i6<=i2){
                        // Non-String sequences use StringOps.regionMatches with the same order and
                        // stopping rules.
                        while(true){
                            Iterator iterator=list.iterator();
                            Object obj;
                            String str2;
                            do{
                                if(!iterator.hasNext()){
                                    obj=null;
                                    break;
                                }
                                obj=iterator.next();
                                str2=(String)obj;
                            }while(!StringOps.regionMatches(str2,0,valuesCustom,i2,str2.length(),false));
                            String match=(String)obj;
                            if(match!=null){
                                primitiveEntry2=new PrimitiveEntry(Integer.valueOf(i2),match);
                                break search;
                            }
                            if(i2==i6){
                                break;
                            }
                            i2+=i5;
                        }
                        primitiveEntry2=null;
                    }else{
                        primitiveEntry2=null;
                    }
                }
                }
                // Replaces the matched string with its length, so callers get (index, characters
                // consumed).
                if(primitiveEntry2!=null){
                    Object index=primitiveEntry2.first;
                    Integer numCharsConsumed=Integer.valueOf(((String)primitiveEntry2.second).length());
                    result=new PrimitiveEntry(index,numCharsConsumed);
                }
                return result;
                }
        }
    }
    /**
     * Builds the search variant.
     */
    public IndexOfAnyFinder(List items){
        kind=1;
        super();
        $items=items;
    }
    // The first argument is not used; this constructor always builds kind 0.
    public IndexOfAnyFinder(int ignoredKind,List items){
        kind=0;
        super();
        $items=items;
    }
}
