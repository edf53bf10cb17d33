/*
 * Keeps an in-memory list of audio records, backed by a Room database named audio_record, and
 * tells registered observers when the list changes. When the single instance is created, it starts
 * loading every row on an io thread. When that load ends, whether it succeeds or fails, the loaded
 * flag is set on the main thread; awaitRecords blocks on the instance's monitor until then. add,
 * delete and update return cold observables. On subscription, each writes to the database on the
 * io scheduler, adjusts the cached list, notifies observers with it and emits the affected cached
 * record.
 */
package app.editor.core.base.data;

import android.database.Observable;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.obvibex.editor.common.db.AppDatabase;
import com.obvibex.editor.common.db.AudioRecordDao;
import com.obvibex.editor.common.model.AudioRecord;

import app.media.base.AppContextHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRecordRepository extends Observable<Observer<List<AudioRecord>>> {

    /**
     * Cache shared by the io and main threads; CopyOnWriteArrayList lets notifyObservers and
     * findRecord iterate it while other threads change it.
     */
    public List<AudioRecord> records = new CopyOnWriteArrayList<>();

    public static volatile AudioRecordRepository instance;
    public volatile boolean loaded = false;
    public volatile AppDatabase database;

    public AudioRecordRepository() {
        database = Room.databaseBuilder(AppContextHolder.getContext(), AppDatabase.class, "audio_record").build();
        // Rows are read on the io scheduler and handed to the main thread, where the cache is
        // filled.
        io.reactivex.Single.fromCallable(this::loadAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioRecord>>() {
                    @Override
                    public void accept(List<AudioRecord> audioRecords) throws Exception {
                        // An add that ran first has already reloaded every row into the cache.
                        if (records.isEmpty()) {
                            records.addAll(audioRecords);
                        }
                        setLoaded();
                    }
                }, throwable -> {
                    onLoadError(throwable);
                });
    }

    /**
     * Double-checked locking over the volatile field; the first call builds the database and
     * starts the initial load.
     */
    public static AudioRecordRepository getInstance() {
        if (instance == null) {
            synchronized (AudioRecordRepository.class) {
                if (null == instance) {
                    instance = new AudioRecordRepository();
                }
            }
        }
        return instance;
    }

    private List<AudioRecord> loadAll() throws Exception {
        return database.getAudioRecordDao().getAll();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // A failed load still sets loaded, so threads waiting in awaitRecords wake and see
        // whatever the cache holds.
        setLoaded();
    }

    @WorkerThread
    public io.reactivex.Observable<AudioRecord> delete(final AudioRecord audioRecord) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<AudioRecord>() {
            @Override
            public void subscribe(ObservableEmitter<AudioRecord> emitter) throws Exception {
                // The row is removed from the database before the cache; the cached copy is found
                // by AudioRecord.equals, so the emitted object is the one observers already hold.
                database.getAudioRecordDao().delete(audioRecord);
                AudioRecord record = findRecord(audioRecord);
                records.remove(record);
                notifyObservers();
                emitter.onNext(record);
            }
        }).subscribeOn(Schedulers.io());
    }

    public final void notifyObservers() {
        // Held like registerObserver and unregisterObserver, which may run on another thread.
        synchronized (mObservers) {
            for (Observer<List<AudioRecord>> observer : mObservers) {
                // Observers receive the live list, not a copy, on the thread that calls this,
                // which is an io thread for add, delete and update.
                observer.onChanged(records);
            }
        }
    }

    public AudioRecord findRecord(AudioRecord audioRecord) {
        for (AudioRecord record : this.records) {
            // Matching relies on AudioRecord.equals; the first match wins, and null means no
            // cached record is equal.
            if (record.equals(audioRecord)) {
                return record;
            }
        }

        return null;
    }

    /**
     * Waits until the initial load has finished, then returns a copy of the records.
     */
    @WorkerThread
    public List<AudioRecord> awaitRecords() {
        // Waits on the instance's monitor, the same one setLoaded notifies; if loaded is already
        // true, it returns at once.
        synchronized (instance) {
            if (!loaded) {
                try {
                    instance.wait();
                } catch (InterruptedException e) {
                    // The interrupt stays set for the caller to see.
                    Thread.currentThread().interrupt();
                }
            }
        }

        return new ArrayList<>(records);
    }

    @WorkerThread
    public io.reactivex.Observable<AudioRecord> add(final AudioRecord audioRecord) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<AudioRecord>() {
            @Override
            public void subscribe(ObservableEmitter<AudioRecord> emitter) throws Exception {
                AudioRecordDao dao = database.getAudioRecordDao();
                // After the insert, the whole table is reloaded into the cache, so the cached
                // record carries any id the database assigned; between clear and addAll, other
                // threads can see an empty list.
                dao.insert(audioRecord);

                records.clear();
                records.addAll(dao.getAll());

                AudioRecord record = findRecord(audioRecord);

                notifyObservers();
                emitter.onNext(record);
            }
        }).subscribeOn(Schedulers.io());
    }

    public final void setLoaded() {
        synchronized (instance) {
            if (!loaded) {
                // Only the first call flips the flag and wakes the waiters; later calls do
                // nothing.
                loaded = true;
                instance.notifyAll();
            }
        }
    }

    @WorkerThread
    public io.reactivex.Observable<AudioRecord> update(final AudioRecord audioRecord) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<AudioRecord>() {
            @Override
            public void subscribe(ObservableEmitter<AudioRecord> emitter) throws Exception {
                database.getAudioRecordDao().update(audioRecord);
                AudioRecord record = findRecord(audioRecord);
                // Fields are copied onto the cached object in place, so lists already handed to
                // observers show the new values; if no cached record matches, the cache stays
                // unchanged but observers are still notified.
                if (record != null) {
                    record.createTime = audioRecord.createTime;
                    record.audioFormat = audioRecord.audioFormat;
                    record.duration = audioRecord.duration;
                    record.name = audioRecord.name;
                    record.path = audioRecord.path;
                    record.startTime = audioRecord.startTime;
                    record.status = audioRecord.status;
                    record.videoPath = audioRecord.videoPath;
                }

                notifyObservers();
                emitter.onNext(record);
            }
        }).subscribeOn(Schedulers.io());
    }
}
