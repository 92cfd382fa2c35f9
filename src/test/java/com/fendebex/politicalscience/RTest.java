/*
 * Checks that each field in R's nested classes other than styleable appears, with its exact id, in
 * aapt's resource dump of target/res.ap_.
 */
package com.fendebex.politicalscience;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes rather than resource ids, so they
            // have no matching dump line.
            if (type == R.styleable.class) continue;
            String kind = type.getSimpleName();
            for (Field field : type.getFields()) {
                // Style fields swap the dots in resource names for underscores, so the dots are
                // restored before matching.
                String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
                String line = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName(), kind, name);
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
