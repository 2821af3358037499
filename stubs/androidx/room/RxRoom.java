// Stand-in for androidx.room.RxRoom as Room 2.2.5's generated DAOs call it (createSingle), which
// the served room-rxjava2 2.0.0 lacks. It replaces that jar's RxRoom, whose other members
// (createFlowable, createObservable, NOTHING) nothing calls. EmptyResultSetException is the jar's.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public class RxRoom {

    /**
     * Runs the query on each subscription and emits its result; an empty result (null) or what the
     * query throws, EmptyResultSetException included, ends the Single with that error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                emitter.onSuccess(result);
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        });
    }
}
