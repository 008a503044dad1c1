/*
 * Reports a share's outcome by target name, with a failure code and error text.
 */
package share.callbacks;

public interface ShareCallback {
	void onSuccess(String name);

	void onFailure(String name, int code, String errCode);
}
