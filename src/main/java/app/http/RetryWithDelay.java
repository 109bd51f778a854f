/*
 * Supplies the retryWhen handler that decides whether a failed call is resubscribed and after what
 * delay. Each upstream error is zipped with an attempt number from 1 to maxRetries + 1. Qualifying
 * errors numbered up to maxRetries schedule a timer whose emission triggers resubscription;
 * anything else is re-emitted as the final error. The delay grows linearly: retryDelayMillis plus
 * (attempt - 1) times retryIncreaseMillis.
 */
package app.http;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements io.reactivex.functions.Function<Observable<? extends Throwable>, Observable<?>> {

    private int maxRetries;
    private long retryDelayMillis;
    private long retryIncreaseMillis;
    public RetryWithDelay(final int maxRetries, final long retryDelayMillis, long retryIncreaseMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryIncreaseMillis = retryIncreaseMillis;
    }

    /**
     * Pairs an error with its 1-based attempt number.
     */
    public class RetryAttempt {
        private int attempt;
        private Throwable error;

        public RetryAttempt(Throwable error, int attempt) {
            this.attempt = attempt;
            this.error = error;
        }
    }

    private boolean isRetryable(RetryAttempt retryAttempt) {

        // IOException already covers ConnectException, SocketTimeoutException,
        // SSLHandshakeException and ProtocolException, so any I/O failure qualifies;
        // TimeoutException is the one non-I/O type. Example with maxRetries 2: attempts 1 and 2
        // retry, and attempt 3 fails.
        if ((retryAttempt.error instanceof java.net.ConnectException
                || retryAttempt.error instanceof java.net.SocketTimeoutException
                || retryAttempt.error instanceof java.util.concurrent.TimeoutException
                || retryAttempt.error instanceof java.io.IOException
                || retryAttempt.error instanceof javax.net.ssl.SSLHandshakeException
                || retryAttempt.error instanceof java.net.ProtocolException)
                && retryAttempt.attempt < maxRetries + 1) {
            return true;
        }

        return false;
    }

    public Observable<?> retryOnError(Observable<? extends Throwable> attempts) {
        // With maxRetries 0 the first error gets attempt 1, which is not below 1, so it is
        // rethrown without retrying.
        return attempts.zipWith(Observable.range(1, maxRetries + 1), new BiFunction<Throwable, Integer, RetryAttempt>() {
            @Override
            public RetryAttempt apply(@NonNull Throwable throwable, @NonNull Integer i) {
                return createAttempt(throwable, i);
            }

            public RetryAttempt createAttempt(Throwable error, int attempt) {
                return new RetryAttempt(error, attempt);
            }
        }).flatMap(new io.reactivex.functions.Function<RetryAttempt, Observable<?>>() {

            public Observable<?> retryOrError(RetryAttempt retryAttempt) {

                // Example with delay 1000 and increase 500: the first retry waits 1000 ms and the
                // second waits 1500 ms.
                if (isRetryable(retryAttempt)) {
                    // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
                    return Observable.timer(retryDelayMillis + (retryAttempt.attempt - 1) * retryIncreaseMillis, TimeUnit.MILLISECONDS);
                } else {
                    // An error here ends retryWhen, and the error reaches the subscriber's
                    // onError.
                    return Observable.error(retryAttempt.error);
                }
            }

            @Override
            public Observable<?> apply(@NonNull RetryAttempt retryAttempt) {
                return retryOrError(retryAttempt);
            }
        });
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> attempts) {
        return retryOnError(attempts);
    }
}
