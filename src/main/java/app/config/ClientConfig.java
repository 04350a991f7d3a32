package app.config;

/**
 * Per-request client settings; a timeout of -1 means the client's own.
 */
public final class ClientConfig {
    public int timeout = -1;

    public ClientConfig() {
    }

    public ClientConfig(ClientConfig other) {
        this.timeout = other.timeout;
    }
}
