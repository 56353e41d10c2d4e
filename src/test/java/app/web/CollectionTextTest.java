/*
 * Checks that toString on P2.a_2 and P2.f subclasses, which supply only iteration and size or an
 * entry set, prints a self-reference as a fixed phrase. Calling its own toString again there would
 * never end.
 */
package app.web;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CollectionTextTest {
    @Test
    public void collectionTextNamesItselfInsteadOfRecursing() {
        List<Object> items = new ArrayList<>();
        P2.a_2<Object> collection = new P2.a_2<Object>() {
            public Iterator<Object> iterator() {
                return items.iterator();
            }

            public int size() {
                return items.size();
            }
        };
        items.add("a");
        // The collection now holds itself, the case that would otherwise recurse.
        items.add(collection);
        items.add(7);
        assertEquals("[a, (this Collection), 7]", collection.toString());
    }

    @Test
    public void mapEntryTextNamesTheMapAsKeyOrValue() {
        Map<Object, Object> entries = new LinkedHashMap<>();
        P2.f<Object, Object> map = new P2.f<Object, Object>() {
            public Set<Map.Entry<Object, Object>> entrySet() {
                return entries.entrySet();
            }
        };
        entries.put("k", "v");
        entries.put("self", map);
        assertEquals("{k=v, self=(this Map)}", map.toString());
        // CollectionFunction kind 2 renders one entry, applying the same rule when the map is the
        // key.
        assertEquals("(this Map)=1", new CollectionFunction(2, map).invoke(Map.entry(map, 1)));
    }
}
