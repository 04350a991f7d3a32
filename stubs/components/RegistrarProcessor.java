// Stand-in for Firebase components' ComponentRegistrarProcessor (components.RegistrarProcessor in this code).
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List process(ComponentRegistrar registrar);
}
