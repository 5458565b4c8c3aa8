// Stand-in for the ad library's splitting iterator (outside code): the pieces of a string, split
// by the splitter that holds the separator.
package c.b.b.a.f.a;

import java.util.Iterator;

public final class lm1 implements Iterator<String> {
    private final Iterator<String> pieces;

    public lm1(jm1 separator, km1 splitter, CharSequence toSplit) {
        this.pieces = splitter.splitter.split(toSplit).iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public String next() {
        return pieces.next();
    }
}
