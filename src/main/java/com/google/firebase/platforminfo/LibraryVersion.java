// One library version: getLibraryName() its name, getVersion() its version; equal when both are.
package com.google.firebase.platforminfo;

import java.util.Objects;

public final class LibraryVersion {
    private final String libraryName;
    private final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LibraryVersion other
                && Objects.equals(libraryName, other.libraryName) && Objects.equals(version, other.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryName, version);
    }
}
