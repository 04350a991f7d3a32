// Stand-in for Play Billing's ProductDetailsResponseListener (g_2 in this code).
package z1;

import java.util.List;

public interface g_2 {
    void a(e_2 result, List list);
}
