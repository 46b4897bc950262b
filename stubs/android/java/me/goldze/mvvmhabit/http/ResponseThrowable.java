// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): the error type a request reports after
// RxUtils.exceptionTransformer.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public ResponseThrowable(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
