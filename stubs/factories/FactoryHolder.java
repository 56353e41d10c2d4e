package factories;

import java.io.Serializable;

/** Stands for an event listener interface: onEvent(event, descriptor). */
public interface FactoryHolder {
    void onEvent(int event, Serializable descriptor);
}
