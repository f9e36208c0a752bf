package snrd.common.messager.channel;

/**
 * A source of messages that MessageCenter logs in and out.
 */
public interface ChannelInterfae {

    boolean isConnected();

    /**
     * Where the channel delivers its messages; null stops delivery.
     */
    void setCallBack(IChannelCallback callBack);

    boolean login();

    boolean loginOut();
}
