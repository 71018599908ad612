/*
 * Socket.IO acknowledgement listener that wraps itself, its flags array, index and socket,
 * together with the received arguments, in a TaskRunnable. It hands that task to EventLoop.exec
 * instead of acting on the calling thread.
 */
package net.valroza;

import app.dispatch4.TaskRunnable;

import net.eventloop.EventLoop;

 public final class AckCallback implements EventListener2 {
    public final boolean[] flags;
    public final int index;
    public final io.socket.client.Socket socket;

    public AckCallback(boolean[] flags,int index,io.socket.client.Socket socket) {
        this.flags = flags;
        this.index = index;
        this.socket = socket;
    }

    @Override
    public final void call(Object... args) {
        EventLoop.exec(new TaskRunnable(11,this,args,false));
    }
}
