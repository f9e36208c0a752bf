package snrd.common.messager.channel;

import snrd.common.messager.model.BaseMessageModel;

/**
 * Receives the messages of a channel.
 */
public interface IChannelCallback {

    void received(BaseMessageModel<?> model);
}
