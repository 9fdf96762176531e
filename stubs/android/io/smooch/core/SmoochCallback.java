// Stand-in for Smooch (support-chat host, not rebuilt): the answer to Smooch.init.
package io.smooch.core;

public interface SmoochCallback {

    void run(Response response);

    final class Response {

        /** 200 when the chat is ready. */
        public final int status;

        Response(int status) {
            this.status = status;
        }
    }
}
