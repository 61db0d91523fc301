package app.callback;

/**
 * Receives a success flag and a status value when an operation finishes.
 */
public interface Listener {

    /**
     * 回调
     * 
     * @param isSucc 回调结果
     * @param status 回调状态
     */
    void onResult(boolean isSucc, int status);
}
