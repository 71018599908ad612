// A stand-in for socket.io's event thread under the name that the app's socket code uses (net.eventloop.EventLoop):
// exec runs the task on the served io.socket.thread.EventThread (at once when already on it, else queued).
package net.eventloop;

public final class EventLoop {
    private EventLoop() {
    }

    public static void exec(Runnable task) {
        io.socket.thread.EventThread.exec(task);
    }
}
