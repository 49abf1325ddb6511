package top.torrovio.foundation.widget.commontab;

/**
 * One tab of a CommonTabLayout.
 */
public interface CustomTabEntity {
    int getId();

    String getTabTitle();
}
