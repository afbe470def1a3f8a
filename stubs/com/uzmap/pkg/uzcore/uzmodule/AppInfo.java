// Stand-in for the APICloud engine's app info: the engine is not to be had here.
// It reads the <feature name="..."><param name="..." value="..."/></feature> entries of an
// app's config.xml.
package com.uzmap.pkg.uzcore.uzmodule;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AppInfo {
    private final Map<String, Map<String, String>> features = new HashMap<>();

    public AppInfo(InputStream configXml) throws Exception {
        NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configXml)
                .getElementsByTagName("feature");
        for (int i = 0; i < list.getLength(); i++) {
            Element feature = (Element) list.item(i);
            Map<String, String> values = new HashMap<>();
            NodeList params = feature.getElementsByTagName("param");
            for (int j = 0; j < params.getLength(); j++) {
                Element param = (Element) params.item(j);
                values.put(param.getAttribute("name"), param.getAttribute("value"));
            }
            features.put(feature.getAttribute("name"), values);
        }
    }

    /** The value of a feature's param, or null where the config has none. */
    public String getFeatureValue(String feature, String param) {
        Map<String, String> values = features.get(feature);
        return values == null ? null : values.get(param);
    }
}
