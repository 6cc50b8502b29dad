package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.e;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The user-agent publisher made by the component from DefaultUserAgentPublisher.component(), run as its container would. */
public class UserAgentTest {

    @SuppressWarnings("unchecked")
    private static String agent(LibraryVersion... versions) {
        Set<LibraryVersion> set = new LinkedHashSet<>(List.of(versions));
        return ((UserAgentPublisher) DefaultUserAgentPublisher.component().c.a(new e() {
            @Override
            public <T> Set<T> b(Class<T> type) {
                return type == LibraryVersion.class ? (Set<T>) set : Set.of();
            }
        })).getUserAgent();
    }

    @Test
    public void joinsContainerAndRegistryVersions() {
        assertEquals("", agent());
        assertEquals("x/1 y/2", agent(new LibraryVersion("x", "1"), new LibraryVersion("y", "2")));
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("z", "3");
        assertEquals("x/1 y/2 z/3", agent(new LibraryVersion("x", "1"), new LibraryVersion("y", "2")));
    }
}
