package top.torrovio.foundation.datasource.network.bean;

/**
 * The backend's answer: a code (SUCCESS_CODE when the request did what it asked), a message and
 * the data.
 */
public class ResponseBean<T> {
    public static final int SUCCESS_CODE = 200;

    private int    code;
    private String msg;
    private T      data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
