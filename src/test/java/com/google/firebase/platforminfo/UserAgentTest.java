package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.e;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** Job 15: the user-agent publisher made by the component from b_2.b(), run as its container would. */
public class UserAgentTest {

    @SuppressWarnings("unchecked")
    private static String agent(f... versions) {
        Set<f> set = new LinkedHashSet<>(List.of(versions));
        return ((h) b_2.b().c.a(new e() {
            @Override
            public <T> Set<T> b(Class<T> type) {
                return type == f.class ? (Set<T>) set : Set.of();
            }
        })).a();
    }

    @Test
    public void joinsContainerAndRegistryVersions() {
        assertEquals("", agent());
        assertEquals("x/1 y/2", agent(new f("x", "1"), new f("y", "2")));
        d.b().a("z", "3");
        assertEquals("x/1 y/2 z/3", agent(new f("x", "1"), new f("y", "2")));
    }
}
