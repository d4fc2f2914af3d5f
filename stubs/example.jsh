// Stands in for the host platform: saves cost objects, creates both services, calls each method.
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.aca.mservice.impl.*;
for (long id = 1; id <= 3; id++) QueryServiceHelper.save("cad_costobject", Map.of("id", id, "org", 1L, "costaccount", 1L, "period", 1L, "manuorg", 1L, "level", id % 2));
var cost = new ActCostCalcServiceImpl();
var realTime = new RealTimeCalcServiceImpl();
var args = "{\"orgId\":1,\"costAccountId\":1,\"periodId\":1}";
System.out.println(cost.actPeriodEndCalcCheck(args));
System.out.println(cost.actPeriodEndCalc(args));
System.out.println(cost.buildCostReductCalcLvl(1L, 1L, 1L, 0L));
System.out.println(cost.getPeriodCalcCostObjetIds(1L, 1L, 1L, 0L));
System.out.println(realTime.actRealTimeCalc("{\"billIds\":[1]}"));
