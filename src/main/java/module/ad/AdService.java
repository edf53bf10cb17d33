/*
 * Keeps ad adapters by unit id in a map-backed Registry from Registries.create and forwards
 * register and get to it, so registering a null adapter removes the unit.
 */
package module.ad;

import ads.core.AdAdapter;
import module.service.Registries;
import module.service.Registry;

/**
 * The ad service: ad unit id to its adapter.
 */
public class AdService implements Registry<String, AdAdapter> {
    private final Registry<String, AdAdapter> adapters = Registries.create();

    @Override
    public void register(String unitId, AdAdapter adapter) {
        adapters.register(unitId, adapter);
    }

    @Override
    public AdAdapter get(Object unitId) {
        return adapters.get(unitId);
    }
}
