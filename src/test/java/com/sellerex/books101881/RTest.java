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
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    type = (id >> 16) & 0xff;
                    assertTrue(name + " shares its type byte", types.add(type));
                }
                assertEquals(name, (int) type, (id >> 16) & 0xff);
                assertTrue(name + " stands twice", ids.add(id));
            }
        }
        assertEquals(8, types.size());
    }
}
