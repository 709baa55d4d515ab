/*
 * Positions an item of some size within a space along the horizontal axis by a bias: -1 gives
 * offset 0, 0 centers it and 1 puts it against the far edge. Equality and hashing use the bias
 * alone.
 */
package unnamed;

public final class HorizontalBias implements Alignment{
    public final float bias;
    @Override
    public final int calculatePosition(int size,int space,LayoutDirection layoutDirection){
        // Example: size 20, space 100 and bias 0.5 give round(40 * 1.5) = 60.
        return Math.round(((float)(space-size)/2f*(bias+1)));
    }
    @Override
    public final boolean equals(Object other){
        boolean b=true;
        if(this==other)return b;
        if(!(other instanceof HorizontalBias))return false;
        if(Float.compare(bias,((HorizontalBias)other).bias)==0){
        }else{
            b=false;
        }
        return b;
    }
    @Override
    public final int hashCode(){
        return Float.hashCode(bias);
    }
    @Override
    public final String toString(){
        final StringBuilder stringBuilder=new StringBuilder("Horizontal(bias=");
        return StringBuilderHelper.appendAndClose(stringBuilder,bias,')');
    }
    public HorizontalBias(float bias){
        super();
        this.bias=bias;
    }
}
