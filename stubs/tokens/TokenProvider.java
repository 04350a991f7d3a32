// Stand-in for Firebase's instance-id token provider (tokens.TokenProvider in this code).
package tokens;

import tasks.Task;

public interface TokenProvider {
    Task getToken();
}
