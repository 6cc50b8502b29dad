// Stand-in for Firebase's ComponentFactory (components.g): makes the component's object from a container.
package com.google.firebase.components;

public interface g {
    Object a(e container);
}
