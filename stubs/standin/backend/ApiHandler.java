/*
 * Stand-in backend (see StandInBackend): one handler per API path. It returns the content of a
 * success (any object fastjson can write, or null) or throws ApiError.
 */
package standin.backend;

public interface ApiHandler {

    Object handle(ApiCall call) throws ApiError;
}
