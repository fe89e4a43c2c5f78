/*
 * Reads every field of each class nested in R by reflection and checks that each value has top
 * byte 0x7f, that one class's fields share the byte below it, that no two classes share that byte,
 * and that no value repeats.
 */
package com.sellerex.books101881;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsBelongToTheAppPackageAndTheirTypeAndStandOnce() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer kindType = null;
            for (Field field : kind.getDeclaredFields()) {
                // A null target only works for static fields.
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                // For example, 0x7f040012 shifted by 16 gives 0x7f04, and the mask keeps 0x04.
                int type = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (kindType == null) {
                    kindType = type;
                    assertTrue(name + " shares its type byte", types.add(type));
                }
                assertEquals(name, (int) kindType, type);
                assertTrue(name + " stands twice", ids.add(id));
            }
        }
        // A nested class with no fields adds no type byte, so exactly eight nested classes must
        // declare fields.
        assertEquals(8, types.size());
    }
}
