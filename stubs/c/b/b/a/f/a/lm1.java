// Stand-in for the ad library's splitting iterator (outside code): the pieces of a string, split
// by the splitter that holds the separator.
package c.b.b.a.f.a;

import java.util.Iterator;

public final class lm1 implements Iterator<String> {
    private final Iterator<String> a;

    public lm1(jm1 separator, km1 splitter, CharSequence toSplit) {
        this.a = splitter.a.split(toSplit).iterator();
    }

    @Override
    public boolean hasNext() {
        return a.hasNext();
    }

    @Override
    public String next() {
        return a.next();
    }
}
