// Stand-in for Firebase Auth's GetTokenResult.
package v4;

public final class m_2 {
    public final String a;

    public m_2(String token) {
        this.a = token;
    }
}
