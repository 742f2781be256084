package unnamed;

/**
 * Stand-in for the operator's WAP billing service, which cannot be had here. It sends nothing,
 * calls no address and answers unpaid (0); only a test's own call may set answer to 1 (paid).
 */
public final class ServerRequest {

    static byte answer = 0;

    public final String url;
    public final boolean useProxy;
    public final int fieldWidth;
    public final int fieldHeight;
    public final int cp;

    public ServerRequest(String url, boolean useProxy, int fieldWidth, int fieldHeight, int cp) {
        this.url = url;
        this.useProxy = useProxy;
        this.fieldWidth = fieldWidth;
        this.fieldHeight = fieldHeight;
        this.cp = cp;
    }

    /** The charge result: 1 paid, anything else unpaid. */
    public byte send() {
        return answer;
    }
}
