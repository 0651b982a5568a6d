// Stand-in for Play Billing's ProductDetailsResponseListener.
package s1;

import java.util.ArrayList;

public interface m_2 {
    void a(ArrayList list);
}
