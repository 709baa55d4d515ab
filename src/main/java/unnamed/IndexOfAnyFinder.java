/*
 * Searches a character sequence for the earliest position where any string from a shared list
 * occurs, or, in its other mode, renders that list through a composable helper. The `kind` field
 * is fixed by the constructor used and picks the branch in `invoke`. In search mode the first
 * argument is the text and the second the start index. The result is a pair of the match index and
 * the matched string's length, or null when nothing matches. Both modes read the same list, held
 * in `$items`.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Acts as a two-argument Kotlin function, so one class covers both the recomposition callback and
 * the search callback.
 */
public final class IndexOfAnyFinder implements Function2{
    /**
     * Holds 0 for the compose branch and 1 for the search branch; any value other than 0 falls
     * into the search code.
     */
    public final int kind;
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
                // Re-invokes the list composable with the stored items and the current composer,
                // then returns Unit as the function contract requires.
                ComposeHelpersKt.ItemList(list,composer,RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
                }
            default:
                {
                CharSequence valuesCustom=(CharSequence)value;
                int i2=(Integer)extra;
                int i3=list.size();
                Pair result=null;
                Pair primitiveEntry2;
                search:{
                // With exactly one item, the library `indexOf` does a case-sensitive search from
                // `i2` and yields a negative index when the item is absent, which maps to null
                // here.
                if(i3==1){
                    String single=(String)CollectionsKt.single(list);
                    int index=StringsKt.indexOf(valuesCustom,single,i2,false);
                    if(index>=0){
                        primitiveEntry2=new Pair(Integer.valueOf(index),single);
                    }else 
                    primitiveEntry2=null;
                }else{
                    // A negative start is clamped to 0 so the position range below never begins
                    // before the text.
                    if(i2<0){
                        i2=0;
                    }
                    // The range is inclusive of the text length, so an empty item can still match
                    // at the very end; a start past the length gives an empty range and a null
                    // result.
                    IntProgression progression=new IntRange(i2,valuesCustom.length());
                    boolean z=valuesCustom instanceof String;
                    int i5=progression.getStep();
                    int i6=progression.getLast();
                    if(z){
                        if(i5>0&&i2<=i6||i5<0&&i6<=i2){
                            while(true){
                                // At each position the items are tried in list order and the first
                                // one matching wins. For example, items "ab" and "a" on "xab" from
                                // 0 give no match at 0 and "ab" at 1.
                                Iterator iterator=list.iterator();
                                Object obj;
                                String str;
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
                                    primitiveEntry2=new Pair(Integer.valueOf(i2),match);
                                    break search;
                                }
                                // The loop stops after testing the range's last position without
                                // stepping past it.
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
                            }while(!StringsKt.regionMatches(str2,0,valuesCustom,i2,str2.length(),false));
                            String match=(String)obj;
                            if(match!=null){
                                primitiveEntry2=new Pair(Integer.valueOf(i2),match);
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
                // Only the matched string's length is kept, so "ab" found at 1 comes back as (1,
                // 2).
                if(primitiveEntry2!=null){
                    Object index=primitiveEntry2.getFirst();
                    Integer numCharsConsumed=Integer.valueOf(((String)primitiveEntry2.getSecond()).length());
                    result=new Pair(index,numCharsConsumed);
                }
                return result;
                }
        }
    }
    /**
     * This constructor builds the search variant, kind 1.
     */
    public IndexOfAnyFinder(List items){
        super();
        kind=1;
        $items=items;
    }
    // The first argument is not used; this constructor always builds kind 0.
    public IndexOfAnyFinder(int ignoredKind,List items){
        super();
        kind=0;
        $items=items;
    }
}
