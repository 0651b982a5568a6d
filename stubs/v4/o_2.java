// Stand-in for Firebase Auth's GoogleAuthCredential: a Google id token and access token.
package v4;

public final class o_2 {
    public final String a;
    public final String b;

    public o_2(String idToken, String accessToken) {
        this.a = idToken;
        this.b = accessToken;
    }
}
