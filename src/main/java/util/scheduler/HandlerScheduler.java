/*
 * Posts tasks through a Handler and keeps each one in a doubly linked list, so a task can later be
 * cancelled by the Runnable the caller passed in. enqueue wraps the task in a RunnableNode linked
 * just before the head sentinel, and postDelayed posts that node's RemovableRunnable. cancel finds
 * the node, unlinks it and removes its callback from the Handler. A wrapper that runs unlinks its
 * node first, then runs the task. Every node shares the scheduler's lock, so list edits from
 * different threads are serialized.
 */
package util.scheduler;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 一个封装了 {@link Handler} 的调度器；
 * 将 {@code Runnable} 接入双向链表，并以弱引用包装后交给 {@link Handler} 执行，可按原 {@code Runnable} 取消。
 */
public class HandlerScheduler {

    /**
     * 锁。
     */
    public Lock lock = new ReentrantLock();

    /**
     * 链表的表头。
     */
    @VisibleForTesting
    public final RunnableNode head = new RunnableNode(lock, null);

    /**
     * 执行任务的接收器。
     */
    public final WeakCallbackHandler handler;

    public HandlerScheduler() {
        // WeakCallbackHandler uses Handler's no-argument constructor, which binds to the Looper of
        // the constructing thread; posted tasks run on that thread.
        handler = new WeakCallbackHandler();
    }

    /**
     * 按指定延迟通过 {@link #handler} 执行任务。
     */
    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        // The node is linked before the post, so cancel can find it as soon as this returns.
        return handler.postDelayed(enqueue(runnable), delayMillis);
    }

    /**
     * 从链表中移除该任务，并取消其回调。
     */
    public final void cancel(Runnable runnable) {
        // Removes only the newest node for this exact instance: a Runnable enqueued twice keeps
        // its older post. An unknown Runnable changes nothing.
        RemovableRunnable removableRunnable = head.removeRunnable(runnable);
        if (removableRunnable != null) {
            handler.removeCallbacks(removableRunnable);
        }
    }

    /**
     * 将 {@link Runnable} 接进链表中。
     */
    public final RemovableRunnable enqueue(@NonNull Runnable task) {
        // Null is rejected here, so no list node other than the head holds a null runnable.
        Objects.requireNonNull(task, "Runnable can't be null");

        RunnableNode node = new RunnableNode(lock, task);
        head.insertBefore(node);
        return node.wrapper;
    }

    /**
     * 链表节点，持有 {@link Runnable} 及其包装，可从链表中删除自身。
     */
    public static class RunnableNode {

        /**
         * 包装的 {@link RemovableRunnable}，可理解为能删除自身的 {@link Runnable}。
         */
        @NonNull
        public final RemovableRunnable wrapper;

        @NonNull
        public final Runnable runnable;

        /**
         * 前后节点，以形成双向链表。
         *
         * @see #next
         */
        @Nullable
        public RunnableNode prev;

        /**
         * @see #prev
         */
        @Nullable
        public RunnableNode next;

        /**
         * 锁，与链表中其他节点共享同一实例。
         */
        @NonNull
        public Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The wrapper holds the task and the node weakly; the node keeps the task and the
            // wrapper strongly while it stays linked from the head.
            this.wrapper = new RemovableRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * 将该节点插入当前节点前。
         */
        public void insertBefore(@NonNull RunnableNode node) {
            lock.lock();
            try {
                // New nodes go between the head and its previous node, so walking prev from the
                // head visits nodes newest first.
                if (prev != null) prev.next = node;
                node.prev = prev;
                prev = node;
                node.next = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * 从链表移除自身，并返回其包装。
         */
        public RemovableRunnable unlink() {
            lock.lock();
            try {
                // Calling this on an already unlinked node changes nothing besides returning the
                // wrapper.
                if (next != null) next.prev = prev;
                if (prev != null) prev.next = next;
                next = null;
                prev = null;
            } finally {
                lock.unlock();
            }

            return wrapper;
        }

        /**
         * 移除链表中指定的 {@link Runnable}。
         */
        @Nullable
        public RemovableRunnable removeRunnable(Runnable target) {
            // The lock is reentrant, so unlink can lock it again while this search holds it.
            lock.lock();
            try {
                // 从表头开始查找
                RunnableNode curr = prev;
                while (curr != null) {
                    if (curr.runnable == target) {
                        return curr.unlink();
                    }
                    curr = curr.prev;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * 能删除自身的 {@link Runnable}。
     */
    public static class RemovableRunnable implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<RunnableNode> nodeRef;

        public RemovableRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            RunnableNode node = nodeRef.get();
            // The node is unlinked before the task runs, so a cancel from inside the task finds
            // nothing; if the task was collected, only the unlink happens.
            if (node != null) node.unlink();
            if (runnable != null) runnable.run();
        }
    }

    public static class WeakCallbackHandler extends Handler {
        public final WeakReference<Callback> callbackRef = null;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) return;

            Callback callback = callbackRef.get();
            if (callback == null) return;

            callback.handleMessage(msg);
        }
    }
}
