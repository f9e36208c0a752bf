package snrd.common.messager.model;

/**
 * A message: its type (a MessageCenter type code) and its content.
 */
public class BaseMessageModel<T> {

    public final int type;

    public final T message;

    public BaseMessageModel(int type, T message) {
        this.type = type;
        this.message = message;
    }
}
